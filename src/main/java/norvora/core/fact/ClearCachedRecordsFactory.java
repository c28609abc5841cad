package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ClearCachedRecords process. It hands out the implementation of {@link norvora.core.intf.ClearCachedRecords}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.ClearCachedRecords}.
 */
public final class ClearCachedRecordsFactory extends norvora.core.impl.ClearCachedRecords {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ClearCachedRecordsFactory() {
  }

  /**
   * Returns the registered implementation of the ClearCachedRecords process, registering this default when
   * none is registered yet.
   *
   * @return the ClearCachedRecords implementation
   */
  public static norvora.core.intf.ClearCachedRecords newInstance() {

    // The lookup is keyed by the interface class, so a registered replacement is returned in place
    // of this default.
    norvora.core.intf.ClearCachedRecords result = (norvora.core.intf.ClearCachedRecords) ProcessFactory
      .getInstance(norvora.core.intf.ClearCachedRecords.class);
    // Only a null lookup registers the default; a registered implementation is never replaced
    // here.
    if (result == null) {
      // The value useInstance returns is handed out, not the new object; the cast throws
      // ClassCastException if it lacks the interface.
      result = (norvora.core.intf.ClearCachedRecords) ProcessFactory.useInstance(new ClearCachedRecordsFactory());
    }
    return result;
  }
}
