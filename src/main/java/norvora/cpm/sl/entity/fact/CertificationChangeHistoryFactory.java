package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CertificationChangeHistory entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.CertificationChangeHistory}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.CertificationChangeHistory}.
 */
public final class CertificationChangeHistoryFactory extends norvora.cpm.sl.entity.base.CertificationChangeHistory {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CertificationChangeHistoryFactory() {
  }

  /**
   * Returns the registered implementation of the CertificationChangeHistory entity, registering this
   * default when none is registered yet.
   *
   * @return the CertificationChangeHistory entity implementation
   */
  public static norvora.cpm.sl.entity.intf.CertificationChangeHistory newInstance() {

    // Looking up first lets an implementation registered elsewhere take precedence over the
    // default built on the base class.
    norvora.cpm.sl.entity.intf.CertificationChangeHistory result =
      (norvora.cpm.sl.entity.intf.CertificationChangeHistory) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.CertificationChangeHistory.class);

    if (result == null) {
      // Reached only on a null lookup. The value returned by useInstance, rather than the new
      // object, is returned to the caller.
      result = (norvora.cpm.sl.entity.intf.CertificationChangeHistory) ProcessFactory.useInstance(
        new CertificationChangeHistoryFactory());
    }
    return result;
  }
}
