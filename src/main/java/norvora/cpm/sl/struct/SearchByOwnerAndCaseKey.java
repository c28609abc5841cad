package norvora.cpm.sl.struct;

/**
 * A struct to hold
 *
 * <p> OwnerUsername And CaseID.</p>
 */
 public final class SearchByOwnerAndCaseKey
  extends norvora.util.type.struct.Struct<SearchByOwnerAndCaseKey> {
  
  /**
   * Owner and case are matched together, so both are needed for a match.
   */
  public String ownerUsername = "";
  
  public long caseID = 0;
  
 private static final long serialVersionUID = -276632772L;
}
