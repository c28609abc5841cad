package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Used for casual access to one row of the PRLISALILink table.
 */
public final class PRLISALILinkDtls extends Struct<PRLISALILinkDtls> {

  /** Primary Key. */
  public long prliSaliID;

  /** Provider Roster Line Item ID. */
  public long providerRosterLineItemID;

  /** ServiceAuthorizationLI ID. */
  public long serviceAuthorizationLIID;

  /** PRLI allocated units. */
  public short allocatedUnits;

  /** Payee ID. */
  public long payeeID;

  /** PRLI non payable units. */
  public short nonPayableUnits;

  /** Remaining units. */
  public short remainingUnits;

  /** Payable units. */
  public short payableUnits;

  /** Version of the record */
  public int versionNo;

  /**
   * The unit counts are short values, so each holds at most 32767; wider arithmetic on them must
   * be narrowed back with a cast.
   */
  public PRLISALILinkDtls() {

    prliSaliID = 0L;
    providerRosterLineItemID = 0L;
    serviceAuthorizationLIID = 0L;
    // The cast is needed because a short field cannot take an int literal in a general assignment
    // context.
    allocatedUnits = (short) 0;
    payeeID = 0L;
    nonPayableUnits = (short) 0;
    remainingUnits = (short) 0;
    payableUnits = (short) 0;
    versionNo = 0;
  }
  
  private static final long serialVersionUID = -1758239312L;

}
