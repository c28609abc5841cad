package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the SOApprovalCriterion entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.SOApprovalCriterion}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.SOApprovalCriterion}.
 */
public final class SOApprovalCriterionFactory extends norvora.cpm.sl.entity.base.SOApprovalCriterion {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private SOApprovalCriterionFactory() {
  }

  /**
   * Returns the registered implementation of the SOApprovalCriterion entity, registering this
   * default when none is registered yet.
   *
   * @return the SOApprovalCriterion entity implementation
   */
  public static norvora.cpm.sl.entity.intf.SOApprovalCriterion newInstance() {

    // The lookup asks for the interface class. An object that does not implement it makes this
    // cast throw ClassCastException.
    norvora.cpm.sl.entity.intf.SOApprovalCriterion result =
      (norvora.cpm.sl.entity.intf.SOApprovalCriterion) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.SOApprovalCriterion.class);

    // A registration that is not null always wins. The default is created only when the lookup
    // returns null.
    if (result == null) {
      // This factory extends the base class, so it doubles as the default entity. The result is
      // what useInstance hands back.
      result = (norvora.cpm.sl.entity.intf.SOApprovalCriterion) ProcessFactory.useInstance(
        new SOApprovalCriterionFactory());
    }
    return result;
  }
}
