/*
 * Holds a religionCharacteristicID, a characteristicID, a religion string and a versionNo; the
 * constructor sets the numbers to zero and the string to empty.
 */
package norvora.cpm.sl.entity.struct;

public final class ReligionCharacteristicDtls
  extends
    norvora.util.type.struct.Struct<ReligionCharacteristicDtls> {

  public ReligionCharacteristicDtls() {

    religionCharacteristicID = 0L;
    characteristicID = 0L;
    religion = "";
    versionNo = 0;
  }

  public long religionCharacteristicID;

  public long characteristicID;

  public String religion;

  public int versionNo;

  private static final long serialVersionUID = 2111313591L;

}
