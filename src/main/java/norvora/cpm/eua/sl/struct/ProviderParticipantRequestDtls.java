package norvora.cpm.eua.sl.struct;

import norvora.util.type.Date;

/**
 * An instance of this entity represents a request to add a participant to the
 * PRLI database.
 *
 */
public final class ProviderParticipantRequestDtls extends
  norvora.util.type.struct.Struct<ProviderParticipantRequestDtls> {

  /**
   * String fields default to empty and IDs to zero, so an unset field is never null.
   */
  public java.lang.String name = "";

  public long addressID = 0L;

  public long phoneNumberID = 0L;

  public java.lang.String type = "";

  /**
   * Both dates start as the zero date until set.
   */
  public norvora.util.type.Date startDate = Date.kZeroDate;

  public norvora.util.type.Date endDate = Date.kZeroDate;

  public java.lang.String referenceNumber = "";

  /**
   * Matches the single field of ProviderParticipantRequestKey used for reads.
   */
  public long requestID = 0L;

  /**
   * Serializable Version number for this struct.
   *
   * This should ONLY be updated when this struct's on wire format changes.
   */
  private static final long serialVersionUID = 1919929350L;

}
