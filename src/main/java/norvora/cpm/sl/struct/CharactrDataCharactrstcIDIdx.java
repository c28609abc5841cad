/*
 * Lookup value holding only a characteristicID, a field CharacteristicDataDtls also carries.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

public final class CharactrDataCharactrstcIDIdx extends
    Struct<CharactrDataCharactrstcIDIdx> {

  public long characteristicID = 0L;

  private static final long serialVersionUID = 999795048L;
}
