package androidx.databinding;

/**
 * Generated per app by the data binding compiler (not in the runtime AAR). The app's binding
 * adapters are static functions (common.utils.DataBindingUtil.kt), so no adapter instance is
 * reached through it.
 */
public interface DataBindingComponent {
}
