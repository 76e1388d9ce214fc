// Stand-in for androidx.credentials' Credential (what a get-credential request returns), written from its callers.
package credentials;

public class Credential {
}
