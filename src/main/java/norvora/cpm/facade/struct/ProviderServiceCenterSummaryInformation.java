package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/** This class will be use to return details of a service center
 * and registered offerings*/
public final class ProviderServiceCenterSummaryInformation extends
Struct<ProviderServiceCenterSummaryInformation> {
  /** areasServedInfoExistsInd */
  public boolean areasServedInfoExistsInd = false;

  /** clientInfoExistsInd */
  public boolean clientInfoExistsInd = false;

  /** areasServedInformation */
  public String areasServedInformation = "";

  /** clientInformation */
  public String clientInformation = "";

  /** areaServiceAddInd */
  public boolean areaServiceAddInd = false;

  /** areaServiceViewInd */
  public boolean areaServiceViewInd = false;

  /**clientInfoAddInd*/
  public boolean clientInfoAddInd = false;

  /** clientInfoViewInd*/
  public boolean clientInfoViewInd = false;

  /** service center summary details*/
  public ProviderServiceCenterSummaryDetails providerServiceCenterSummaryDetails = new ProviderServiceCenterSummaryDetails();
  /**serial version uid*/
  private static final long serialVersionUID = 137257303L;
}
