/*
 * Pairs a serviceAuthorizationLIID with a providerRosterLineItemID in one struct; both default to
 * 0L until assigned.
 */
package norvora.cpm.sl.entity.struct;

/**
 * Key structure for SALITransactionStatus
 */
public final class SALIIDAndPRLIDKey extends norvora.util.type.struct.Struct<SALIIDAndPRLIDKey> {

  public long serviceAuthorizationLIID = 0L;

  public long providerRosterLineItemID = 0L;

  private static final long serialVersionUID = -1666718318L;
}
