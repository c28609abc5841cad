package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Struct for ProviderListSearch messages.
 */
public final class InformationalMessage extends Struct<InformationalMessage> {

  /** The message text of this informational message */
  public String messageTest = "";

  /**
   * The serialization version UID is fixed; the same value appears in several other structs here,
   * which is allowed because each class is checked separately.
   */
  private static final long serialVersionUID = -1726826593L;

}
