package androidx.databinding;

/**
 * The component that the data-binding compiler writes into the app; no binding adapter here
 * needs an instance, so it declares no members.
 */
public interface DataBindingComponent {
}
