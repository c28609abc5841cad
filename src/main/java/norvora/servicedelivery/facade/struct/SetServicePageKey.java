/*
 * Input for saving the service page: the wizard state ID to update and the chosen service data.
 */
package norvora.servicedelivery.facade.struct;

public final class SetServicePageKey
  extends norvora.util.type.struct.Struct<SetServicePageKey> {

  public long wizardStateID = 0L;

  public ServicePageData details = new ServicePageData();

  private static final long serialVersionUID = 1778247604L;

}
