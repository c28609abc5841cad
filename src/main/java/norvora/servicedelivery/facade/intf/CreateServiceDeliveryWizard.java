package norvora.servicedelivery.facade.intf;

import norvora.core.struct.CaseSecurityCheckKey;
import norvora.servicedelivery.facade.struct.GetDetailsPageResult;
import norvora.servicedelivery.facade.struct.GetSchedulePageResult;
import norvora.servicedelivery.facade.struct.GetServicePageResult;
import norvora.servicedelivery.facade.struct.GetSharingPageResult;
import norvora.servicedelivery.facade.struct.ListServicesByTermKey;
import norvora.servicedelivery.facade.struct.ListServicesByTermResult;
import norvora.servicedelivery.facade.struct.ServiceSearchKey;
import norvora.servicedelivery.facade.struct.ServiceSearchResult;
import norvora.servicedelivery.facade.struct.SetDetailsPageKey;
import norvora.servicedelivery.facade.struct.SetSchedulePageKey;
import norvora.servicedelivery.facade.struct.SetServicePageKey;
import norvora.servicedelivery.facade.struct.SetServicePageResult;
import norvora.servicedelivery.facade.struct.SetSharingPageKey;
import norvora.servicedelivery.facade.struct.StartAddServiceWizardKey;
import norvora.servicedelivery.facade.struct.StartAddServiceWizardResult;
import norvora.servicedelivery.facade.struct.WizardKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Set of facade services which support the Create Service Delivery wizard. This
 * wizard allows the creation of Service Delivery and Service Delivery Activity,
 * both outcome plans.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface CreateServiceDeliveryWizard {

  /**
   * Sets the participation (sharing) page data in the wizard state.
   *
   * @param key
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setSharingPage(SetSharingPageKey key)
    throws AppException, InformationalException;

  /**
   * Returns the sharing page data, including the members that can be selected and the page to go
   * back to.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public GetSharingPageResult getSharingPage(WizardKey key)
    throws AppException, InformationalException;

  /**
   * Start service delivery wizard flow and select appropriate JSP view to
   * display next
   *
   * @param key
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public StartAddServiceWizardResult startServiceDeliveryWizard(
    StartAddServiceWizardKey key) throws AppException, InformationalException;

  /**
   * Sets the service page data and determines the next wizard page.
   *
   * @param key
   * @return URI name of next wizard page to display
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SetServicePageResult setServicePage(SetServicePageKey key)
    throws AppException, InformationalException;

  /**
   * Stores the schedule page data (dates, frequency, duration) in the wizard state named by the
   * key.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setSchedulePage(SetSchedulePageKey key)
    throws AppException, InformationalException;

  /**
   * Returns the stored service page data together with the offering name for display.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public GetServicePageResult getServicePage(WizardKey key)
    throws AppException, InformationalException;

  /**
   * Stores the details page data in the wizard state; the key may carry a case ID.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setDetailsPage(SetDetailsPageKey key)
    throws AppException, InformationalException;

  /**
   * Returns the schedule page data, its display indicators and the scheduled activities, plus the
   * URIs of the neighbouring pages.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public GetSchedulePageResult getSchedulePage(WizardKey key)
    throws AppException, InformationalException;

  /**
   * Returns the details page data with the client, component and user lists and the indicators
   * that control which fields are shown.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public GetDetailsPageResult getDetailsPage(WizardKey key)
    throws AppException, InformationalException;

  /**
   * Completes the wizard from the accumulated state for the given wizard key.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void finishWizard(WizardKey key)
    throws AppException, InformationalException;

  /**
   * Searches offerings by name, unit of measure or keywords; the result flags which kind of search
   * produced matches.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceSearchResult searchServices(ServiceSearchKey key)
    throws AppException, InformationalException;

  /**
   * Lists the service offerings linked to the given taxonomy term.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ListServicesByTermResult listServicesByTerm(ListServicesByTermKey key)
    throws AppException, InformationalException;

  /**
   * Service checks that program users have the appropriate maintain case
   * security permission to allow the creation of Outcome Plan details.
   * 
   * @param key
   *          - security key
   */
  public void checkMaintainCaseSecurity(CaseSecurityCheckKey key)
    throws AppException, InformationalException;
}
