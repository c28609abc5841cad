package norvora.cpm.federalallowablecomponent.facade.fact;

/**
 * Component Factory that constructs an instance of the required implementation
 * class.
 */

@norvora.util.type.AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
public final class FederalAllowableComponentFactory extends
  norvora.cpm.federalallowablecomponent.facade.impl.FederalAllowableComponent {

  /**
   * Factory methods should be used as opposed to new.
   */
  private FederalAllowableComponentFactory() {
  }

  /**
   * A factory method to create a new API instance.
   *
   * @return The API
   */
  @norvora.util.type.AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public static norvora.cpm.federalallowablecomponent.facade.intf.FederalAllowableComponent newInstance() {

    // An instance already registered with the process factory wins, so a replacement
    // implementation takes precedence over this default.
    norvora.cpm.federalallowablecomponent.facade.intf.FederalAllowableComponent result =
      (norvora.cpm.federalallowablecomponent.facade.intf.FederalAllowableComponent) norvora.util.internal.ProcessFactory.getInstance(norvora.cpm.federalallowablecomponent.facade.intf.FederalAllowableComponent.class);

    // Only when nothing is registered is a new factory object made and registered with
    // useInstance, and the instance it returns is used from then on.
    if (result == null) {
      result =
        (norvora.cpm.federalallowablecomponent.facade.intf.FederalAllowableComponent) norvora.util.internal.ProcessFactory.useInstance(new FederalAllowableComponentFactory());
    }
    return result;
  }
}
