package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ProviderServiceCenterDtls;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/** This class will be use to return details of a service center
 and registered offerings*/
public final class ProviderServiceCenterSummaryDetails extends
Struct<ProviderServiceCenterSummaryDetails> {

  /** contact details of service center*/
  public ProviderServiceCenterContactDetails contactDetails = new ProviderServiceCenterContactDetails();

  /** basic details of service center*/
  public ProviderServiceCenterDtls providerServiceCenterDtls = new ProviderServiceCenterDtls();

  /** list of registered offerings for this service center*/
  public final ValueList<ServiceCenterProviderOfferingSummaryDetails> serviceCenterProviderOfferingDetails = new ValueList<ServiceCenterProviderOfferingSummaryDetails>(
      ServiceCenterProviderOfferingSummaryDetails.class);
  /**serial version uid*/
  private static final long serialVersionUID = -1224942993L;
}
