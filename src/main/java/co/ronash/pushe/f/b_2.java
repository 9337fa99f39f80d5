package co.ronash.pushe.f;

/** The way a stored message goes: to the server, or from it. */
public enum b_2 {
    UPSTREAM,
    DOWNSTREAM
}
