/*
 * Distinct injectable type that Guice binds to the default client-template generator
 * implementation.
 */
package norvora.referral.documentgenerator.impl;

import com.google.inject.ImplementedBy;

@ImplementedBy(DefaultReferralClientTemplateDocumentDataGeneratorImpl.class)
interface DefaultReferralClientTemplateDocumentDataGenerator
  extends DocumentDataGenerator {

}
