/*
 * Describes one account with seven string values, including the mobile number that the
 * forgot-password screen matches and the password it overwrites. SignUpFragment creates it with
 * custid set to its push key and an empty token. The no-argument constructor lets
 * DataSnapshot.getValue read it back, and the getter names decide the stored keys; for example,
 * getFname stores "fname".
 */
package org.gartafen.androcafe.swaraj.model;

/**
 * An account as stored under "signup" in Firebase. All values are strings; the getter names give
 * the Firebase keys.
 */
public class User {

    String custid;
    String fname;
    String lastname;
    String mobile;
    String password;
    String location;
    String token;

    /**
     * Needed by Firebase to build instances from snapshots; all fields start null.
     */
    public User() {
    }

    /**
     * The arguments come in this order: custid, first name, last name, mobile, password, location,
     * token.
     */
    public User(String custid, String fname, String lastname, String mobile, String password, String location, String token) {
        this.custid = custid;
        this.fname = fname;
        this.lastname = lastname;
        this.mobile = mobile;
        this.password = password;
        this.location = location;
        this.token = token;
    }

    public String getCustid() {
        return custid;
    }

    public void setCustid(String custid) {
        this.custid = custid;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
