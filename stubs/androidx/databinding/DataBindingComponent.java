/* Stand-in for AndroidX data binding's DataBindingComponent (databinding-runtime, not served here). */
package androidx.databinding;

public interface DataBindingComponent {
}
