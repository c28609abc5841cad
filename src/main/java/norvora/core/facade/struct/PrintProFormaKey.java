package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: print pro forma.
 */
public final class PrintProFormaKey extends Struct<PrintProFormaKey> {

  /**
   * The communication ID.
   */
  public long communicationID;

  /**
   * Changing this value breaks deserializing older serialized instances of this key.
   */
  private static final long serialVersionUID = -1071397023L;

  /**
   * No field is left unset: numbers at zero.
   */
  public PrintProFormaKey() {

    communicationID = 0L;
  }

}
