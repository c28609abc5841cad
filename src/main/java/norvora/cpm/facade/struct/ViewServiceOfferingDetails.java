package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ServiceGroupDtlsList;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.util.type.ValueList;

/**
 * Structure used for view Service Offering details.
 * Linked Entities: norvora.cpm.sl.entity.struct.ServiceOfferingDtls
 * norvora.cpm.sl.entity.struct.ServiceGroupDtlsList
 * norvora.cpm.facade.struct.ServiceRateDetails
 */
public final class ViewServiceOfferingDetails extends norvora.util.type.struct.Struct<ViewServiceOfferingDetails> {

  /**
   * The maximum number of units.
   */
  public java.lang.String maximumUnits = "";

  /**
   * Indicator used for showing or hiding attributes.
   */
  public boolean isTrainingServiceOffering = false;

  /**
   * @param serviceGroupDtlsList
   * Linked Entities: norvora.cpm.sl.entity.struct.ServiceGroupDtlsList.
   */
  public ServiceGroupDtlsList serviceGroupDtlsList = new ServiceGroupDtlsList();;

  /**
   * @param serviceOfferingDtls
   * Linked Entities: norvora.cpm.sl.entity.struct.ServiceOfferingDtls.
   */
  public ServiceOfferingDtls serviceOfferingDtls = new ServiceOfferingDtls();;

  /**
   * @param serviceRateDetailsList
   * Linked Entities: norvora.cpm.facade.struct.ServiceRateDetails.
   */
  public final ValueList<ServiceRateDetails> serviceRateDetailsList = new ValueList<ServiceRateDetails>(
    ServiceRateDetails.class);

  /**
   * Default constructor
   */
  public ViewServiceOfferingDetails() {
  }

  /**
   * Fixed serial version identifier. This is a reduced form of the offering view: it has no
   * delivery configuration, templates or training details. The rate list is final and starts
   * empty.
   */
  private static final long serialVersionUID = 490587583L;

}
