package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PlacementPaymentFrequency entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.PlacementPaymentFrequency}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.PlacementPaymentFrequency}.
 */
public final class PlacementPaymentFrequencyFactory extends norvora.cpm.sl.entity.base.PlacementPaymentFrequency {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PlacementPaymentFrequencyFactory() {
  }

  /**
   * Returns the registered implementation of the PlacementPaymentFrequency entity, registering this
   * default when none is registered yet.
   *
   * @return the PlacementPaymentFrequency entity implementation
   */
  public static norvora.cpm.sl.entity.intf.PlacementPaymentFrequency newInstance() {

    // A registered PlacementPaymentFrequency implementation takes precedence, and the cast throws
    // ClassCastException if the registered object is of another type.
    norvora.cpm.sl.entity.intf.PlacementPaymentFrequency result =
      (norvora.cpm.sl.entity.intf.PlacementPaymentFrequency) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.PlacementPaymentFrequency.class);

    if (result == null) {
      // Nothing is registered yet, so a new default is registered; callers receive the value
      // useInstance returns rather than the new object directly.
      result = (norvora.cpm.sl.entity.intf.PlacementPaymentFrequency) ProcessFactory.useInstance(
        new PlacementPaymentFrequencyFactory());
    }
    return result;
  }
}
