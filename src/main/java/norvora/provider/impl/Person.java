package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.type.CodeTableEntry;

/**
 * Provider person entity interface.
 */
@ImplementedBy(PersonImpl.class)
public interface Person extends ProviderParty {

  /**
   * @return Person type code
   */
  public abstract CodeTableEntry getTypeCode();

}
