/*
 * Supplies MaintainExternalServiceEnquiry interface objects through newInstance, which prefers an
 * object ProcessFactory already yields for the interface class and otherwise builds this final
 * implementation subclass and routes it through ProcessFactory.useInstance.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the MaintainExternalServiceEnquiry facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class MaintainExternalServiceEnquiryFactory extends
  norvora.cpm.eua.facade.impl.MaintainExternalServiceEnquiry {

  private MaintainExternalServiceEnquiryFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of MaintainExternalServiceEnquiry
   *
   * @return MaintainExternalServiceEnquiry
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.MaintainExternalServiceEnquiry newInstance(
  ) {
    norvora.cpm.eua.facade.intf.MaintainExternalServiceEnquiry obj
      = (norvora.cpm.eua.facade.intf.MaintainExternalServiceEnquiry) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.MaintainExternalServiceEnquiry.class);
    if (obj == null) {
      // The new object is this subclass, so it carries the implementation class's behaviour; the
      // result of useInstance is cast back to the interface type.
      obj = (norvora.cpm.eua.facade.intf.MaintainExternalServiceEnquiry) ProcessFactory.useInstance(
        new MaintainExternalServiceEnquiryFactory());
    }

    return obj;
  }
}
