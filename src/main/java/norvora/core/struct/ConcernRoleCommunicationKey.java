package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: concern role communication.
 */
public final class ConcernRoleCommunicationKey extends Struct<ConcernRoleCommunicationKey> {

  /**
   * The communication ID.
   */
  public long communicationID;

  /**
   * Java serialization compares this value, so keep it unchanged while old streams must still
   * load.
   */
  private static final long serialVersionUID = 231359253L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ConcernRoleCommunicationKey() {

    // The key starts at zero until the caller sets the communication to look up.
    communicationID = 0L;
  }

}
