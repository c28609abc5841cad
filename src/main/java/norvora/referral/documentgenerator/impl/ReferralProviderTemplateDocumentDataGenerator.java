/*
 * Distinct injectable type that Guice binds to the referral provider-template generator
 * implementation.
 */
package norvora.referral.documentgenerator.impl;

import com.google.inject.ImplementedBy;

@ImplementedBy(ReferralProviderTemplateDocumentDataGeneratorImpl.class)
interface ReferralProviderTemplateDocumentDataGenerator
  extends DocumentDataGenerator {

}
