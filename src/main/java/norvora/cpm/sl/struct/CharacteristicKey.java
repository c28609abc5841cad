/*
 * Key holding only a characteristicID, starting at zero.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

public final class CharacteristicKey extends Struct<CharacteristicKey> {

  public long characteristicID = 0L;

  /**
   * Several keys here share this serialVersionUID; Java checks it only against the same class, so
   * the values do not clash.
   */
  private static final long serialVersionUID = 999795048L;
}
