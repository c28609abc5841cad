/*
 * Distinct injectable type that Guice binds to the default provider-template generator
 * implementation.
 */
package norvora.referral.documentgenerator.impl;

import com.google.inject.ImplementedBy;

@ImplementedBy(DefaultReferralProviderTemplateDocumentDataGeneratorImpl.class)
interface DefaultReferralProviderTemplateDocumentDataGenerator
  extends DocumentDataGenerator {

}
