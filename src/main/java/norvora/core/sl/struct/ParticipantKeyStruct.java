package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: participant key struct.
 */
public final class ParticipantKeyStruct extends Struct<ParticipantKeyStruct> {

  /**
   * The participant ID.
   */
  public long participantID;

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = -388429473L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ParticipantKeyStruct() {

    participantID = 0L;
  }

}
