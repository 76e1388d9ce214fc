// Stand-in for Firebase Installations' InstallationTokenResult, written from its callers.
package y7;

public class h_2 {
    public final String token;

    public h_2(String token) {
        this.token = token;
    }

    public String a() {
        return token;
    }
}
