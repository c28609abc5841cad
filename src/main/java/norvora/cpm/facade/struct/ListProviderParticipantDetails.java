package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Struct which is used to return a list of active provider participant or
 * service role for display on a page.
 */
public final class ListProviderParticipantDetails
  extends Struct<ListProviderParticipantDetails> {

  /** Primary key of the provider participant record. */
  public long providerParticipantID = 0;

  /** Primary key of the participant. */
  public long participantID = 0;

  /** Name of the participant who has active provider participant. */
  public String participantName = "";

  /** From Date of the provider participation. */
  public Date fromDate = Date.kZeroDate;

  /** To Date of the provider participation. */
  public Date toDate = Date.kZeroDate;

  /** Actor/Service of the listed participant. */
  public String type = "";

  /** Status of the provider participant record. */
  public String recordStatus = "";

  /** Type of the participant who participate on the provider */
  public String concernRoleType = "";

  /**
   * Both dates default to the zero date, so an unset from or to date is distinguishable from a
   * real date; text fields default to empty.
   */
  private static final long serialVersionUID = -1398880160L;
}
