/*
 * Supplies FederalAllowableComponentLink interface instances, which carry the data-access methods
 * of the abstract base class it extends. newInstance prefers the instance
 * ProcessFactory.getInstance returns for the interface. On null, it builds this concrete subclass
 * and returns the result of passing it through ProcessFactory.useInstance.
 */
package norvora.federalallowablecomponent.entity.fact;

public final class FederalAllowableComponentLinkFactory extends
  norvora.federalallowablecomponent.entity.base.FederalAllowableComponentLink {

  /**
   * Private, so instances arise only through newInstance.
   */
  private FederalAllowableComponentLinkFactory() {
  }

  public static norvora.federalallowablecomponent.entity.intf.FederalAllowableComponentLink newInstance() {
    norvora.federalallowablecomponent.entity.intf.FederalAllowableComponentLink result = (norvora.federalallowablecomponent.entity.intf.FederalAllowableComponentLink) norvora.util.internal.ProcessFactory
      .getInstance(norvora.federalallowablecomponent.entity.intf.FederalAllowableComponentLink.class);

    // Reached only when getInstance returned null for the interface.
    if (result == null) {
      result = (norvora.federalallowablecomponent.entity.intf.FederalAllowableComponentLink) norvora.util.internal.ProcessFactory
        .useInstance(new FederalAllowableComponentLinkFactory());
    }

    return result;
  }

}
