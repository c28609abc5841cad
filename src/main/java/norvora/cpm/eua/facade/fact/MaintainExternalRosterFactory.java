/*
 * Gives out MaintainExternalRoster interface objects; newInstance tries ProcessFactory.getInstance
 * with the interface class first and falls back to a new object of this final implementation
 * subclass passed through ProcessFactory.useInstance.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the MaintainExternalRoster facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class MaintainExternalRosterFactory extends
  norvora.cpm.eua.facade.impl.MaintainExternalRoster {

  private MaintainExternalRosterFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of MaintainExternalRoster
   *
   * @return MaintainExternalRoster
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.MaintainExternalRoster newInstance(
  ) {
    norvora.cpm.eua.facade.intf.MaintainExternalRoster obj
      = (norvora.cpm.eua.facade.intf.MaintainExternalRoster) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.MaintainExternalRoster.class);
    // Only when the lookup yields null is a new object constructed; any object the lookup returns
    // goes back to the caller as is.
    if (obj == null) {
      obj = (norvora.cpm.eua.facade.intf.MaintainExternalRoster) ProcessFactory.useInstance(
        new MaintainExternalRosterFactory());
    }

    return obj;
  }
}
