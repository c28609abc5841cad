package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * The key of a communication's document: the communication.
 */
public final class CommunicationDocumentContentKey extends
  Struct<CommunicationDocumentContentKey> {

  /** The communication the document belongs to. */
  public long communicationID = 0L;

  /**
   * Fixed serialization ID; changing it breaks reading previously serialized keys.
   */
  private static final long serialVersionUID = 1630514888L;
}
