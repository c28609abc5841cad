package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Captures the details of selecting an option as an ProviderRegistrationAsPersonOption.
 */
public final class ProviderRegistrationAsPersonOptionDetails extends Struct<ProviderRegistrationAsPersonOptionDetails> {
  /** provider option */
  public String providerOptionAnswerType = "";

  /** serial version uid*/
  private static final long serialVersionUID = -1726826593L;
}
