package norvora.cpm.eua.sl.struct;

/**
 * An instance of this entity represents a request to add a participant to the
 * PRLI database.
 *
 */
public final class ProviderParticipantRequestKey extends
  norvora.util.type.struct.Struct<ProviderParticipantRequestKey> {

  /**
   * Key used by every read; zero is its default before assignment.
   */
  public long requestID = 0L;

  /**
   * Serializable Version number for this struct.
   *
   * This should ONLY be updated when this struct's on wire format changes.
   */
  private static final long serialVersionUID = 999795048L;
}
