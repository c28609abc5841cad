package norvora.core.impl;

import norvora.core.struct.LookupRulesForCaseDetails;
import norvora.core.struct.LookupRulesForCaseKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

/**
 * The links of cases (and products) to the rule sets that assess them. A link with a case ID
 * belongs to that case; a link with no case (case ID zero) and a product ID is the default of
 * the cases of that product.
 */
public abstract class CaseRulesLink extends norvora.core.base.CaseRulesLink {

  /**
   * Made by the factory only.
   */
  protected CaseRulesLink() {
  }

  /**
   * {@inheritDoc}
   * <p>
   * When neither the case nor its product has a link in force on the date, the rule set ID
   * given back is empty.
   */
  public LookupRulesForCaseDetails lookupRulesForCase(final LookupRulesForCaseKey key)
    throws AppException, InformationalException {

    final NotFoundIndicator notFound = new NotFoundIndicator();
    final LookupRulesForCaseDetails details = readRuleSetForCaseOnDate(notFound, key);
    // Both a not-found indicator and a null result give back fresh details, so callers get an
    // empty rule set ID and never null.
    if (notFound.isNotFound() || details == null) {
      return new LookupRulesForCaseDetails();
    }
    return details;
  }
}
