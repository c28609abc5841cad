/*
 * Carries one typed list of InformationalMessage entries, created empty with the struct and held
 * in a final field, so callers fill it rather than replace it.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Struct for ProviderListSearch messages.
 */
public final class InformationalMessageList
  extends Struct<InformationalMessageList> {

  /** List of informational messages */
  public final ValueList<InformationalMessage> dtls =
    new ValueList<InformationalMessage>(InformationalMessage.class);

  /**
   * Java serialization checks this identifier, so changing it stops earlier serialized instances
   * from deserializing.
   */
  private static final long serialVersionUID = -533486453L;

}
