/*
 * Supplies the ExternalRequests facade interface, reusing what ProcessFactory returns for it and
 * creating this subclass of the implementation only on a null lookup.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the ExternalRequests facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class ExternalRequestsFactory extends
  norvora.cpm.eua.facade.impl.ExternalRequests {

  /**
   * Private and final, so only newInstance creates one.
   */
  private ExternalRequestsFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of ExternalRequests
   *
   * @return ExternalRequests
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.ExternalRequests newInstance(
  ) {
    norvora.cpm.eua.facade.intf.ExternalRequests obj
      = (norvora.cpm.eua.facade.intf.ExternalRequests) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.ExternalRequests.class);
    // On null, the new object goes through useInstance, and its result is returned in place of the
    // new object.
    if (obj == null) {
      obj = (norvora.cpm.eua.facade.intf.ExternalRequests) ProcessFactory.useInstance(
        new ExternalRequestsFactory());
    }

    return obj;
  }
}
