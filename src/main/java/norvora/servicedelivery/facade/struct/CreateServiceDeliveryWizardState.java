/*
 * Holds the create service delivery wizard's state across its pages: the target case, menu and
 * display flags, ID strings and the nested service, schedule and details page data.
 * createDeliveryActivity reads caseID and the nested data, and writes back a defaulted
 * unitsAuthorized.
 */
package norvora.servicedelivery.facade.struct;

public final class CreateServiceDeliveryWizardState
  extends
    norvora.util.type.struct.Struct<CreateServiceDeliveryWizardState> {

  /**
   * Used to load the case header for the delivery and to look up the case supervisor.
   */
  public long                        caseID                        = 0;

  public String                      wizardMenu                    = "";

  public boolean                     collaborationEnabledInd       = false;

  public long                        preSelectedCaseParticipantRoleID = 0;

  public long                        preSelectedFactorDeliveryID   = 0;

  public String                      factorDeliveryIDs             = "";

  public String                      mdtMembersIDs                 = "";

  public boolean                     showFactorsPageInd            = false;

  /**
   * The nested page structs start non-null, so their fields can be read and assigned without
   * creating them first.
   */
  public DetailsPageData            detailsPageData               = new DetailsPageData();

  public SchedulePageData           schedulePageData              = new SchedulePageData();

  public ServicePageData            servicePageData               = new ServicePageData();

  private static final long          serialVersionUID              = -2135719826L;

}
