/*
 * Collects the values for a paper roster template: provider and service offering names, several
 * dates already formatted as Strings, and two nested lists of daily attendance and roster line
 * items. The constructor sets every String to empty and builds both nested list structs, so a
 * fresh instance has no null fields and callers can fill the lists directly.
 */
package norvora.cpm.sl.struct;

public final class PaperRosterTemplateDetails extends norvora.util.type.struct.Struct<PaperRosterTemplateDetails> {
  public String providerName;
  public String serviceOfferingName;
  public String dateGeneratedString;
  public String submissionDueDateString;
  public String fromDateString;
  public String toDateString;
  public String dateSubmittedString;
  public DailyAttendanceTemplateDetailsList dailyAttendanceList;
  public ProviderRosterLineItemTemplateList providerRosterLineItemTemplateList;

  public PaperRosterTemplateDetails() {
    super();
    providerName="";
    serviceOfferingName="";
    dateGeneratedString="";
    submissionDueDateString="";
    fromDateString="";
    toDateString="";
    dateSubmittedString="";
    dailyAttendanceList = new DailyAttendanceTemplateDetailsList();
    providerRosterLineItemTemplateList = new ProviderRosterLineItemTemplateList();
  }

  private static final long serialVersionUID = -1913660735L;

}
