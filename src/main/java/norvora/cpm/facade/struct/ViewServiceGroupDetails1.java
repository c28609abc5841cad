package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ChildServiceGroupDetailsList;
import norvora.cpm.sl.entity.struct.ServiceGroupDtls;

/**
 * Service group view that also carries parent group data. parentServiceGroupID defaults to 0 and
 * displayParentNameInd defaults to false, so the parent name is hidden unless a caller sets the
 * flag.
 */
public final class ViewServiceGroupDetails1 extends norvora.util.type.struct.Struct<ViewServiceGroupDetails1> {

  /**
   * used as a hidden field to pass this into the view page.
   */
  public java.lang.String serviceOfferingIDS = "";

  /**
   * The name of the parent service group.
   */
  public java.lang.String parentServiceGroupName = "";

  /**
   * The ID of the parent service group.
   */
  public long parentServiceGroupID = 0;

  /**
   * The display name indicator for the parentServiceGroupName.
   */
  public boolean displayParentNameInd = false;

  /**
   * The details of all the child groups of this service group.
   */
  public ChildServiceGroupDetailsList childGroups = new ChildServiceGroupDetailsList();;

  /**
   * @param serviceGroupDtls
   * The service group details.
   */
  public ServiceGroupDtls serviceGroupDtls = new ServiceGroupDtls();;

  /**
   * Summary details of the service offerings in this service group.
   */
  public ServiceOfferingSummaryDetailsList serviceOfferingSummaryDetailsList = new ServiceOfferingSummaryDetailsList();;

  /**
   * Default constructor
   */
  public ViewServiceGroupDetails1() {
  }

  /**
   * Fixed serial version identifier for this struct.
   */
  private static final long serialVersionUID = -945509679L;

}
