/*
 * Carries one wait list entry's details plus the fields used to view it: when and by whom it was
 * last updated, the service name and three boolean flags, all starting empty, false or zero.
 */
package norvora.cpm.facade.struct;

/**
 * Details of a particular Wait List Entry
 */
public final class WaitListEntryViewDetails extends
  norvora.util.type.struct.Struct<WaitListEntryViewDetails> {

  public norvora.util.type.DateTime lastUpdatedTime;

  public String lastUpdatedBy; // = ""

  public boolean isProviderOffering;

  public boolean isStatusRemoved;

  public String serviceName; // = ""

  public boolean isProviderOfferingAndStatusRemoved;

  public norvora.cpm.facade.struct.WaitListEntryDetails details;

  /**
   * Default constructor. Initializes all struct fields to language defaults
. 
   */
  public WaitListEntryViewDetails() {
    // Starts at the zero date-time constant, so the field is never null before it is set.
    this.lastUpdatedTime = norvora.util.type.DateTime.kZeroDateTime;
    this.lastUpdatedBy = "";
    this.isProviderOffering = false;
    this.isStatusRemoved = false;
    this.serviceName = "";
    this.isProviderOfferingAndStatusRemoved = false;
    // The nested details struct is created here, so callers can set its fields directly without a
    // null check.
    this.details = new norvora.cpm.facade.struct.WaitListEntryDetails();
  }

  private static final long serialVersionUID = 1464169024L;

}
