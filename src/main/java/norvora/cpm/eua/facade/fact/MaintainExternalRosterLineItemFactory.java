/*
 * Obtains a MaintainExternalRosterLineItem interface object for callers: newInstance looks it up
 * in ProcessFactory by the interface class and, on null, constructs this final subclass of the
 * implementation and returns what ProcessFactory.useInstance gives back for it.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the MaintainExternalRosterLineItem facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class MaintainExternalRosterLineItemFactory extends
  norvora.cpm.eua.facade.impl.MaintainExternalRosterLineItem {

  /**
   * Private, so instances are made only inside newInstance.
   */
  private MaintainExternalRosterLineItemFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of MaintainExternalRosterLineItem
   *
   * @return MaintainExternalRosterLineItem
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.MaintainExternalRosterLineItem newInstance(
  ) {
    norvora.cpm.eua.facade.intf.MaintainExternalRosterLineItem obj
      = (norvora.cpm.eua.facade.intf.MaintainExternalRosterLineItem) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.MaintainExternalRosterLineItem.class);
    if (obj == null) {
      obj = (norvora.cpm.eua.facade.intf.MaintainExternalRosterLineItem) ProcessFactory.useInstance(
        new MaintainExternalRosterLineItemFactory());
    }

    return obj;
  }
}
