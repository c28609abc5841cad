/*
 * Supplies FederalAllowableComponent interface instances. newInstance returns whatever
 * ProcessFactory.getInstance gives for that interface. If that is null, it constructs this
 * subclass of the base entity, hands it to ProcessFactory.useInstance and casts and returns that
 * call's result.
 */
package norvora.federalallowablecomponent.entity.fact;

public final class FederalAllowableComponentFactory extends
  norvora.federalallowablecomponent.entity.base.FederalAllowableComponent {

  /**
   * Private constructor keeps creation inside newInstance.
   */
  private FederalAllowableComponentFactory() {
  }

  public static norvora.federalallowablecomponent.entity.intf.FederalAllowableComponent newInstance() {
    norvora.federalallowablecomponent.entity.intf.FederalAllowableComponent result = (norvora.federalallowablecomponent.entity.intf.FederalAllowableComponent) norvora.util.internal.ProcessFactory
      .getInstance(norvora.federalallowablecomponent.entity.intf.FederalAllowableComponent.class);

    // The fallback runs only when no instance came back for the interface.
    if (result == null) {
      result = (norvora.federalallowablecomponent.entity.intf.FederalAllowableComponent) norvora.util.internal.ProcessFactory
        .useInstance(new FederalAllowableComponentFactory());
    }

    return result;
  }

}
