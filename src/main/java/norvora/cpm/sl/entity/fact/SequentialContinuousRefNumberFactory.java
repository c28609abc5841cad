package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the SequentialContinuousRefNumber entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.SequentialContinuousRefNumber}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.SequentialContinuousRefNumber}.
 */
public final class SequentialContinuousRefNumberFactory extends norvora.cpm.sl.entity.base.SequentialContinuousRefNumber {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private SequentialContinuousRefNumberFactory() {
  }

  /**
   * Returns the registered implementation of the SequentialContinuousRefNumber entity, registering this
   * default when none is registered yet.
   *
   * @return the SequentialContinuousRefNumber entity implementation
   */
  public static norvora.cpm.sl.entity.intf.SequentialContinuousRefNumber newInstance() {

    // The lookup is keyed by the interface class, so an implementation registered under that key
    // is returned instead of this default.
    norvora.cpm.sl.entity.intf.SequentialContinuousRefNumber result =
      (norvora.cpm.sl.entity.intf.SequentialContinuousRefNumber) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.SequentialContinuousRefNumber.class);

    if (result == null) {
      // This runs only on a null lookup, and the value useInstance returns is kept rather than the
      // new factory object itself.
      result = (norvora.cpm.sl.entity.intf.SequentialContinuousRefNumber) ProcessFactory.useInstance(
        new SequentialContinuousRefNumberFactory());
    }
    return result;
  }
}
