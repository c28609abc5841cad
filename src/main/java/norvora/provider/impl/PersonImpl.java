package norvora.provider.impl;

import norvora.util.type.CodeTableEntry;

/**
 * A person who is a party of a provider, over one row of the ProviderParty table: the type of
 * the party is the person's role.
 */
public class PersonImpl extends ProviderPartyImpl implements Person {

  /**
   * Constructor for the injector.
   */
  protected PersonImpl() {
  }

  /**
   * The role of the person with the provider.
   *
   * @return the role, an entry of the ProviderMemberRole code table.
   */
  @Override
  public CodeTableEntry getTypeCode() {

    // The party row's type column is read as a ProviderMemberRole code, so for a person the party
    // type is its role.
    return ProviderMemberRoleEntry.get(getDtls().type);
  }
}
