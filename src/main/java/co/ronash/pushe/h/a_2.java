package co.ronash.pushe.h;

/** A topic that the app subscribes to. */
public class a_2 {
    private final String name;

    public a_2(String name) {
        this.name = name;
    }

    public String a() {
        return name;
    }
}
