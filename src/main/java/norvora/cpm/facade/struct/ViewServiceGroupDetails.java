package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ListServiceGroupDetailsList;
import norvora.cpm.sl.entity.struct.ServiceGroupDtls;

/**
 * serviceOfferingIDS is a single string rather than a list of IDs, so any splitting or joining of
 * the IDs happens outside this struct. The nested list and details structs start empty, never
 * null.
 */
public final class ViewServiceGroupDetails extends norvora.util.type.struct.Struct<ViewServiceGroupDetails> {

  /**
   * List of the IDs of associated service offering that make up this service
   * group. This field is transient and is not mapped to a database field.
   */
  public java.lang.String serviceOfferingIDS = "";

  /**
   * @param serviceGroupDetailsList
   * Linked Entities: norvora.cpm.sl.entity.struct.ListServiceGroupDetailsList.
   */
  public ListServiceGroupDetailsList serviceGroupDetailsList = new ListServiceGroupDetailsList();;

  /**
   * @param serviceGroupDtls
   * Linked Entities: norvora.cpm.sl.entity.struct.ServiceGroupDtls.
   */
  public ServiceGroupDtls serviceGroupDtls = new ServiceGroupDtls();;

  /**
   * Summary details of the service offerings in this service group.
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingSummaryDetailsList serviceOfferingSummaryDetailsList =
    new norvora.cpm.sl.entity.struct.ServiceOfferingSummaryDetailsList();;

  /**
   * Default constructor
   */
  public ViewServiceGroupDetails() {
  }

  /**
   * Fixed serial version identifier for this struct.
   */
  private static final long serialVersionUID = -1876615344L;

}
