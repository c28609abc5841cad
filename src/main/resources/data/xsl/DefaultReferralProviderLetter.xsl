<?xml version="1.0" encoding="UTF-8"?>
<!-- The default letter to a provider about a referral (template TIC2). It lays out the data of
     norvora.cpm.facade.struct.ProviderNotificationData that the referral's document data
     generator gives, inside the print document's DOCUMENT element, as plain text. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text" encoding="UTF-8"/>
  <xsl:template match="/">
    <xsl:apply-templates select="//ProviderNotificationData"/>
  </xsl:template>
  <xsl:template match="ProviderNotificationData">
    <xsl:value-of select="agencyAddress"/>
    <xsl:text>&#10;&#10;Date: </xsl:text>
    <xsl:value-of select="currentDate"/>
    <xsl:text>&#10;&#10;To: </xsl:text>
    <xsl:value-of select="providerDetails/providerName"/>
    <xsl:text>&#10;</xsl:text>
    <xsl:value-of select="providerDetails/providerAddress"/>
    <xsl:text>&#10;&#10;Referral to: </xsl:text>
    <xsl:value-of select="serviceName"/>
    <xsl:text>&#10;&#10;Dear </xsl:text>
    <xsl:value-of select="providerDetails/providerName"/>
    <xsl:text>,&#10;&#10;We are referring the following clients to your service </xsl:text>
    <xsl:value-of select="serviceName"/>
    <xsl:text>:&#10;</xsl:text>
    <xsl:for-each select="clientDetailsList/clientDetails">
      <xsl:text>&#10;  </xsl:text>
      <xsl:value-of select="name"/>
      <xsl:text>, </xsl:text>
      <xsl:value-of select="address"/>
      <xsl:if test="string(phoneNumber)">
        <xsl:text>, telephone </xsl:text>
        <xsl:value-of select="phoneNumber"/>
      </xsl:if>
    </xsl:for-each>
    <xsl:if test="string(referralReason)">
      <xsl:text>&#10;&#10;</xsl:text>
      <xsl:value-of select="referralReason"/>
    </xsl:if>
    <xsl:text>&#10;&#10;Please contact the caseworker below to arrange the service.&#10;&#10;Yours sincerely,&#10;&#10;</xsl:text>
    <xsl:value-of select="caseWorkerFullName"/>
    <xsl:if test="string(caseWorkerEmail)">
      <xsl:text>&#10;Email: </xsl:text>
      <xsl:value-of select="caseWorkerEmail"/>
    </xsl:if>
    <xsl:text>&#10;</xsl:text>
  </xsl:template>
</xsl:stylesheet>
