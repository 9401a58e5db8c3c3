/*
 * Holds the payload of an installation call: the installing user, app information, environment and
 * access objects. Each field is bound by Jackson to the JSON key in its annotation, and the
 * accessors only read and write the fields without any checks.
 */
package com.zc.cliq.requests;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zc.cliq.objects.Access;
import com.zc.cliq.objects.AppInfo;
import com.zc.cliq.objects.Environment;
import com.zc.cliq.objects.User;

/**
 * Unknown incoming keys are skipped instead of failing the read, and null fields are left out when
 * the object is written back.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InstallationRequest {
    
    @JsonProperty("user")
    User user;
    @JsonProperty("app_info")
    AppInfo appInfo;
    @JsonProperty("environment")
    Environment environment;
    @JsonProperty("access")
    Access access;
    
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }


    public Environment getEnvironment() {
        return environment;
    }

    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }


    public Access getAccess() {
        return access;
    }

    public void setAccess(Access access) {
        this.access = access;
    }

}
