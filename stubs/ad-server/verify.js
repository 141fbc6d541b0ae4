// Stand-in verification script of the ad server, served for the example; it does no verification.
var exampleVerification = { vendor: "example-vendor", loaded: true };
