/*
 * Supplies instances of the FedAllowCompDeliveryLink interface. newInstance first asks
 * ProcessFactory for an instance already available for that interface. Only when that returns null
 * does it create this concrete subclass of the base entity, pass it to ProcessFactory.useInstance
 * and return what that call gives back.
 */
package norvora.federalallowablecomponent.entity.fact;

public final class FedAllowCompDeliveryLinkFactory extends
  norvora.federalallowablecomponent.entity.base.FedAllowCompDeliveryLink {

  /**
   * Private, so newInstance is the only way to create this class.
   */
  private FedAllowCompDeliveryLinkFactory() {
  }

  public static norvora.federalallowablecomponent.entity.intf.FedAllowCompDeliveryLink newInstance() {
    norvora.federalallowablecomponent.entity.intf.FedAllowCompDeliveryLink result = (norvora.federalallowablecomponent.entity.intf.FedAllowCompDeliveryLink) norvora.util.internal.ProcessFactory
      .getInstance(norvora.federalallowablecomponent.entity.intf.FedAllowCompDeliveryLink.class);

    // A null from getInstance is the sole trigger for building a new factory object.
    if (result == null) {
      result = (norvora.federalallowablecomponent.entity.intf.FedAllowCompDeliveryLink) norvora.util.internal.ProcessFactory
        .useInstance(new FedAllowCompDeliveryLinkFactory());
    }

    return result;
  }

}
