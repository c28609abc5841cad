/*
 * Result for the service page: the selected offering's data and name, plus the wizard menu.
 */
package norvora.servicedelivery.facade.struct;

public final class GetServicePageResult
  extends norvora.util.type.struct.Struct<GetServicePageResult> {

  public String serviceOfferingName = "";

  public String wizardMenu = "";

  public ServicePageData details = new ServicePageData();

  private static final long serialVersionUID = -1071730767L;

}
