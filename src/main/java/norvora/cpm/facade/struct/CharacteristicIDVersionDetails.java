package norvora.cpm.facade.struct;

/**
 * Identifies a characteristic record together with its version number, for version-checked
 * updates.
 */
public final class CharacteristicIDVersionDetails extends norvora.util.type.struct.Struct<CharacteristicIDVersionDetails>{

  /** Id of the characteristic record */
  public long characteristicID = 0;

  /** version no of the characteristic record */
  public int versionNo = 0;

  /**
   * Fixed serialization version; changing it breaks deserialization of existing serialized
   * instances.
   */
  private static final long serialVersionUID=1127956821L;

} // struct CharacteristicIDVersionDetails
