package norvora.cpm.sl.entity.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.cpm.sl.entity.struct.ProviderGroupDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.Locale;

/**
 * The provider group entity, with what it adds to the generated operations: a new provider
 * group keeps its name in upper case too, for the searches by name, and is active unless a
 * status is given.
 */
public abstract class ProviderGroup extends norvora.cpm.sl.entity.base.ProviderGroup {

  /**
   * Sets the upper-case name from the name, and the record status to active when none is given.
   *
   * @param details the provider group being inserted
   * @throws AppException generic exception signature
   * @throws InformationalException generic exception signature
   */
  @Override
  protected void preinsert(final ProviderGroupDtls details) throws AppException,
      InformationalException {

    // Locale.ENGLISH keeps the result independent of the server's default locale, so "smith"
    // always gives "SMITH". A null name gives an empty nameUpper and leaves name null.
    details.nameUpper = details.name == null ? ""
      : details.name.toUpperCase(Locale.ENGLISH);

    // Only a missing or empty status is defaulted; any status given is kept as it is.
    if (details.recordStatus == null || details.recordStatus.length() == 0) {
      details.recordStatus = RECORDSTATUS.NORMAL;
    }
  }
}
